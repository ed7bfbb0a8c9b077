/*
 * Builds DemoActivity under a plain android.app.Application, checks its content view is a
 * FrameLayout whose first child is a TextView, and checks throwWrappedFailureE throws a
 * RuntimeException whose cause carries the message "Failed".
 */
package com.soltevan.jk.clockdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DemoActivityTest {

    @Test
    public void opensItsLayout() {
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout root = (FrameLayout) content.getChildAt(0);
        assertTrue(root.getChildAt(0) instanceof TextView);

        RuntimeException failure = assertThrows(RuntimeException.class, activity::throwWrappedFailureE);
        assertEquals("Failed", failure.getCause().getMessage());
    }
}
