/*
 * Robolectric test of RenderViewHolder. It builds a renderer in a FrameLayout and checks the
 * renderer's type, placement and rotation. It then grabs frames before and after layout, and
 * rebuilds the renderer under other global render and show types. GSYVideoType keeps those types
 * in static state, so the @After method sets both back to 0 for the next test.
 */
package R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RenderViewHolderTest {

    @After
    public void resetTypes() {
        GSYVideoType.setRenderType(0);
        GSYVideoType.setShowType(0);
    }

    @Test
    public void createsTheRendererOfTheRenderTypeCentredInItsContainer() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(context);
        RenderViewHolder holder = new RenderViewHolder();
        // Before createRenderer there is no view, so capturing a frame gives null instead of
        // failing.
        assertNull(holder.getView());
        assertNull(holder.captureFrame());

        holder.createRenderer(context, container, 90, null, null, null, null, null, 0);
        assertTrue(holder.getView() instanceof GSYTextureView);
        assertSame(holder.getView(), container.getChildAt(0));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(Gravity.CENTER, params.gravity);
        // The 90 passed as the third argument shows up as the view's rotation.
        assertEquals(90f, holder.getView().getRotation(), 0f);

        File file = new File(context.getCacheDir(), "frame.png");
        boolean[] saved = {true};
        // The callback writes into a one-element array because a lambda can capture only
        // effectively final locals. The array starts at true, so a false result proves that
        // saveFrame itself reported the failure.
        holder.saveFrame(file, false, (success, f) -> saved[0] = success);
        assertFalse(saved[0]); // nothing laid out yet
        // Laying the view out at 8 by 6 gives it a size, after which a frame can be captured and
        // written to the cache file.
        holder.getView().layout(0, 0, 8, 6);
        assertEquals(8, holder.getWidth());
        assertNotNull(holder.captureFrame());
        holder.saveFrame(file, false, (success, f) -> saved[0] = success);
        assertTrue(saved[0] && file.length() > 0);

        GSYVideoType.setRenderType(2);
        GSYVideoType.setShowType(1);
        float[] matrix = new float[16];
        // Creating the renderer again replaces the old view instead of adding a second child, and
        // the matrix array reaches the GL view as the very same object.
        holder.createRenderer(context, container, 0, null, null, null, matrix, null, 1);
        assertTrue(holder.getView() instanceof GSYVideoGLView);
        assertEquals(1, container.getChildCount());
        assertSame(matrix, ((GSYVideoGLView) holder.getView()).mvpMatrix);
        // Show type 1 gives a wrap-content width, unlike the match-parent width seen under show
        // type 0 above.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, holder.getLayoutParams().width);
    }
}
