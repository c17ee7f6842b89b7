/*
 * Checks form fields: each method reads an EditText or AutoCompleteTextView, trims its text and
 * returns true or false. Most checks also mark a failing field with an error message and move
 * focus to it. The stored Context is used only to turn string resource ids into messages.
 */
package com.app.dream.utility;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.util.Patterns;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validation {
    Context mContext;

    public Validation(Context context) {
        mContext = context;
    }

    public boolean isEmpty_Edittext(EditText editText, String err) {
        boolean valid = true;
        // Because the text is trimmed, a field holding only spaces counts as empty; the
        // empty-string prefix shows a null err as the text null.
        if (editText.getText().toString().trim().length() == 0) {
            editText.setError("" + err);
            editText.requestFocus();
            valid = false;
        }
        return valid;
    }

    public boolean isEmpty_AutoComplete(AutoCompleteTextView editText, int err) {
        boolean valid = true;
        // Unlike the EditText checks, this one takes the error from a string resource id and does
        // not request focus.
        if (editText.getText().toString().trim().length() == 0) {
            editText.setError(mContext.getResources().getString(err));
            valid = false;
        }
        return valid;
    }

    public boolean isValidPassword(EditText editText, String err) {
        boolean valid = true;
        if (editText.getText().toString().trim().length() == 0) {
            editText.setError("" + err);
            editText.requestFocus();
            valid = false;
        } else if (editText.getText().toString().trim().length() < 6) {
            editText.setError("Password must be 6 Character");
            editText.requestFocus();
            valid = false;
        }
        return valid;
    }

    public boolean isValidPasswords(EditText editText, String err) {
        boolean valid = true;
        if (editText.getText().toString().trim().length() == 0) {
            editText.setError("" + err);
            editText.requestFocus();
            valid = false;
        } else if (editText.getText().toString().trim().length() < 6) {
            editText.setError("Password must be 6 Character");
            editText.requestFocus();
            valid = false;
        }
        return valid;
    }


    public boolean isValidMail(EditText editText, String err) {
        String mail_address = editText.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(mail_address).matches()) {
            editText.setError("" + err);
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public boolean isValidMobile(EditText editText, String err) {
        String mobile = editText.getText().toString().trim();
        // Only a global-format number of 10 to 12 characters after trimming passes, so 9 or 13
        // characters fail whatever their format.
        if (!PhoneNumberUtils.isGlobalPhoneNumber(mobile) || mobile.length() < 10 || mobile.length() >= 13) {
            editText.setError("" + err);
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public boolean isMobile(EditText editText) {
        // The star allows zero digits, so an empty field returns true; this check sets no error
        // and moves no focus.
        String regexStr = "^[0-9]*$";
        if (!getString(editText).matches(regexStr)) {
            return false;
        }
        return true;
    }


   public String getString(EditText editText) {
        return editText.getText().toString().trim();
    }
    public boolean isPasswordMatching(EditText pass, EditText cpass, int err) {
        // The password is quoted so it is matched literally, not as a regex
        Pattern pwdPattern  = Pattern.compile(Pattern.quote(getString(pass)), Pattern.UNICODE_CASE);
        // matches() needs the whole confirmation to equal the password, and UNICODE_CASE without
        // CASE_INSENSITIVE leaves the match case-sensitive.
        Matcher matcherpass = pwdPattern.matcher(getString(cpass));
        if (!matcherpass.matches()) {
            // The error appears only once the confirmation is at least as long as the password.
            // With password abc123, abc returns false silently, while abc124 returns false and
            // sets the error.
            if (cpass.getText().toString().trim().length() >= pass.getText().toString().trim().length())
                cpass.setError(mContext.getResources().getString(err));
            return false;
        }
        return true;
    }

}
