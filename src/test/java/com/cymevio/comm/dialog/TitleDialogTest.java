package com.cymevio.comm.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cymevio.comm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's R, its resource apk and a layout of its own, inflated by a dialog of the app. */
@RunWith(RobolectricTestRunner.class)
public class TitleDialogTest {

    @Test
    public void builderInflatesLayoutAndCancelDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        TitleDialog.Builder builder = new TitleDialog.Builder(activity);
        TitleDialog dialog = builder.create();
        builder.setTitle("提示");
        final boolean[] submitted = {false};
        builder.setOnSubmit(v -> submitted[0] = true);
        dialog.show();

        View root = dialog.findViewById(R.id.tv_title).getRootView();
        assertEquals("提示", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        root.findViewById(R.id.rl_submit).performClick();
        assertTrue(submitted[0]);
        root.findViewById(R.id.rl_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
