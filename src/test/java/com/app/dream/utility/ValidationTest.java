/*
 * Checks under Robolectric that isValidPassword trims the field, sets the caller's message when
 * nothing is left, sets a fixed length message when too little is left, and accepts six characters
 * without any error.
 */
package com.app.dream.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The password rule that the login and password screens check before they send anything. */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final Validation validation = new Validation(context);

  private EditText field(String text) {
    EditText editText = new EditText(context);
    editText.setText(text);
    return editText;
  }

  @Test
  public void passwordIsCheckedAfterTrimmingForEmptinessAndLength() {
    // Only spaces, so nothing is left once trimmed and the caller's own message becomes the error.
    EditText blank = field("   ");
    assertFalse(validation.isValidPassword(blank, "Enter password"));
    assertEquals("Enter password", blank.getError().toString());

    // Nine characters with its spaces but five after trimming, so the length message shows that
    // the check runs on the trimmed text.
    EditText shortOne = field("  abc12  ");
    assertFalse(validation.isValidPassword(shortOne, "Enter password"));
    assertEquals("Password must be 6 Character", shortOne.getError().toString());

    EditText good = field("abc123");
    assertTrue(validation.isValidPassword(good, "Enter password"));
    assertNull(good.getError());
  }
}
