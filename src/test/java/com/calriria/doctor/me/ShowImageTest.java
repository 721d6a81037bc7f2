/*
 * Opens ShowImageActivity directly with a title extra and an image URL on the test server, the
 * same way the prescription detail opens it. Checks the shown title and that the big image view
 * exists.
 */
package com.calriria.doctor.me;

import android.content.Intent;
import android.widget.TextView;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.image.ShowImageActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** A60: an image full screen, opened the way the prescription detail opens the original prescription. */
public class ShowImageTest extends AppTest {
    @Test
    public void showsTitleAndImage() {
        signIn();
        // The image URL points at a page on the test server, and the title is passed through
        // EXTRA_BIG_IMAGE_TITLE.
        Intent intent = new Intent().putExtra("EXTRA_BIG_IMAGE_TITLE", "原始处方")
                .putExtra("EXTRA_BIG_IMAGE_URL", server.baseUrl() + "pages/prescription-1");
        ShowImageActivity show = open(ShowImageActivity.class, intent);
        assertEquals("原始处方", ((TextView) view(show, R.id.titleView)).getText().toString());
        assertNotNull(view(show, R.id.bigImage));
    }
}
