/*
 * Finds every binding class by listing the databinding package's source files on disk, loads each
 * by name, and calls its static inflate(LayoutInflater) reflectively with one themed inflater.
 * Failures are gathered rather than thrown, so a single run reports every broken binding at once.
 */
package com.app.dream.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view binding inflates its layout through its own inflate(LayoutInflater): bind() throws
 * when the layout lacks a view that the binding needs, and a view of the wrong class fails its cast.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
    // during inflation.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // The path is relative to the working directory, so the test must run from the module root;
    // elsewhere listFiles returns null and the loop throws.
    File[] sources = new File("src/main/java/com/app/dream/databinding").listFiles();
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (File source : sources) {
      String name = source.getName().replace(".java", "");
      Class<?> type = Class.forName("com.app.dream.databinding." + name);
      try {
        ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
            .invoke(null, inflater);
        assertNotNull(binding.getRoot());
        inflated++;
      } catch (InvocationTargetException e) {
        failures.add(name + ": " + e.getCause());
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
    // Must equal the number of binding sources, so adding or removing a layout changes it.
    assertEquals(141, inflated);
  }
}
