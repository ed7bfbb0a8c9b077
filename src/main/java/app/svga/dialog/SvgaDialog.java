/*
 * A full-screen dialog that plays one bundled SVGA animation a single time and closes itself when
 * it ends. `showSvgaAnimation` turns an id into an asset name and decodes that asset with the
 * shared parser. Only once decoding completes does it show the dialog, put the drawable on the
 * binding's player view and start playback. The finished callback clears the player and dismisses
 * the dialog. A decode error does nothing, so the dialog then never appears.
 */
package app.svga.dialog;

import android.content.Context;
import android.view.ViewGroup;

import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.databinding.DialogSvgaBinding;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import app.res.LayoutIds;

public class SvgaDialog extends BaseDialog {


    public SvgaDialog(Context context) {
        super(context);
    }

    @Override
    public int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.dialog_svga;
    }

    @Override
    public boolean isAltFocusable() {
        return true;
    }

    public final String svgaFileName(int id) {
        // Only ids 1 to 10 map to a file; for example, 3 gives `svga_3.svga`. Any other id yields
        // null, and `showSvgaAnimation` returns without decoding.
        if (id < 1 || id > 10) return null;
        return "svga_" + id + ".svga";
    }

    public void showSvgaAnimation(int id) {
        String fileName = svgaFileName(id);
        if (fileName == null) return;
        SVGAParser parser = SVGAParser.Companion.shareParser();
        parser.init(getContext());
        parser.decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                show();
                SVGADrawable drawable = new SVGADrawable(videoItem);
                ((DialogSvgaBinding) binding).svgaivPlayer.clearAnimation();
                ((DialogSvgaBinding) binding).svgaivPlayer.setClearsAfterDetached(true);
                ((DialogSvgaBinding) binding).svgaivPlayer.setLoops(1);
                ((DialogSvgaBinding) binding).svgaivPlayer.setCallback(new SVGACallback() {
                    @Override
                    public void onStep(int frame, double percentage) {

                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onFinished() {
                        ((DialogSvgaBinding) binding).svgaivPlayer.clearAnimation();
                        // Dismissal follows the end of playback, and with loops set to 1 that
                        // comes after a single pass.
                        dismiss();
                    }
                });
                ((DialogSvgaBinding) binding).svgaivPlayer.setImageDrawable(drawable);
                ((DialogSvgaBinding) binding).svgaivPlayer.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, list -> {
        });
    }

    @Override
    public void initView() {

    }
}
