package com.calriria.doctor;

import android.app.Activity;
import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every view binding in the build inflates its layout and binds it: the layouts hold the views the
 * bindings look up, with the classes they cast to. A view class that is not in the build yet is
 * skipped (ClassNotFoundException).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
  @Test
  public void inflateAll() throws Exception {
    Activity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    LayoutInflater inf = LayoutInflater.from(a);
    File dir = new File("target/classes/com/calriria/doctor/databinding");
    List<String> bad = new ArrayList<>();
    int ok = 0;
    for (String f : dir.list()) {
      if (!f.endsWith("Binding.class")) continue;
      String cn = "com.calriria.doctor.databinding." + f.substring(0, f.length() - 6);
      try {
        Class<?> c = Class.forName(cn);
        Method m = c.getMethod("inflate", LayoutInflater.class);
        m.invoke(null, inf);
        ok++;
      } catch (NoSuchMethodException e) {
      } catch (Throwable t) {
        Throwable r = t; while (r.getCause() != null) r = r.getCause();
        if (!(r instanceof ClassNotFoundException)) bad.add(cn + " :: " + r);
      }
    }
    org.junit.Assert.assertTrue(String.join("\n", bad), bad.isEmpty());
    org.junit.Assert.assertTrue(ok > 0);
  }
}
