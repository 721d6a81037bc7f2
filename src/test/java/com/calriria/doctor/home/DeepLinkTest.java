package com.calriria.doctor.home;

import android.content.Intent;
import android.net.Uri;
import com.calriria.doctor.AppTest;
import com.calriria.doctor.ui.home.article.PatientArticleActivity;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.splash.SplashActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** A03: a clinicapp:// link routes to its screen when signed in. */
public class DeepLinkTest extends AppTest {
    /**
     * Wraps a URL in an ACTION_VIEW intent, the form a tapped link arrives in.
     */
    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Test
    public void linkRoutesWhileMainIsOpen() {
        signIn();
        follow(MainActivity.class);
        idle(1000);
        // Discards the start the main screen made, so the next read is the splash's route.
        nextStarted();
        SplashActivity splash = open(SplashActivity.class, link("clinicapp://clinicapp.example/doctorArticle"));
        assertTrue(splash.isFinishing());
        assertEquals(PatientArticleActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
