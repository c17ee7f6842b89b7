/*
 * Checks sign-up and login input. isValidSignup trims four EditTexts and tests them in a fixed
 * order, stopping at the first failure, which it reports with a short toast and by focusing that
 * field. The other methods are plain string tests that return true when the value passes;
 * checkEmail and checkUsername both use Constant.EMAIL_PATTERN, so changing that pattern changes
 * both.
 */
package com.app.dream.utils;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.app.dream.R;

import java.util.regex.Pattern;

public class Validation {

    public static boolean isValidSignup(Context pContext, EditText edtEmail, EditText edtMobileNumber, EditText edtPassword,
                                        EditText edtConfPassword) {

        boolean isValid = true;


        String strMail = edtEmail.getText().toString().trim();
        String strPassword = edtPassword.getText().toString().trim();
        String strMobile = edtMobileNumber.getText().toString().trim();
        String strConfPassword = edtConfPassword.getText().toString().trim();


        // A branch is tried only when all earlier ones passed, so at most one toast appears per
        // call; an empty email together with an empty password reports only the email.
        if (strMail.isEmpty()) {
            Toast.makeText(pContext, pContext.getResources().getString(R.string.enter_email), Toast.LENGTH_SHORT).show();
            edtEmail.requestFocus();
            isValid = false;
        } else if (!validateEmailAddress(strMail)) {
            Toast.makeText(pContext, pContext.getResources().getString(R.string.invalid_email), Toast.LENGTH_SHORT).show();
            edtEmail.requestFocus();
            isValid = false;
        } else if (strMobile.isEmpty()) {
            Toast.makeText(pContext, pContext.getResources().getString(R.string.enter_mobile), Toast.LENGTH_SHORT).show();
            edtMobileNumber.requestFocus();
            isValid = false;
        } else if (!validateMobileNo(strMobile)) {
            Toast.makeText(pContext, pContext.getResources().getString(R.string.invalid_mobile), Toast.LENGTH_SHORT).show();
            edtMobileNumber.requestFocus();
            isValid = false;
        } else if (strPassword.isEmpty()) {
            Toast.makeText(pContext, pContext.getResources().getString(R.string.enter_password), Toast.LENGTH_SHORT).show();
            edtPassword.requestFocus();
            isValid = false;
        } else if (!(strPassword.length() >= 6 && strPassword.length() <= 15)) {
            Toast.makeText(pContext, pContext.getResources().getString(R.string.invalid_password), Toast.LENGTH_SHORT).show();
            edtPassword.requestFocus();
            isValid = false;
        } else if (strConfPassword.isEmpty()) {
            Toast.makeText(pContext, pContext.getResources().getString(R.string.enter_conf_password), Toast.LENGTH_SHORT).show();
            edtConfPassword.requestFocus();
            isValid = false;
        } else if (!strPassword.equals(strConfPassword)) {
            Toast.makeText(pContext, pContext.getResources().getString(R.string.password_not_match), Toast.LENGTH_SHORT).show();
            edtConfPassword.requestFocus();
            isValid = false;
        }

        return isValid;
    }

    public static boolean checkEmail(String email) {
        if (email == null || email.isEmpty()) {
            return false;
        } else if (!Pattern.compile(Constant.EMAIL_PATTERN).matcher(email).matches()) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean validateMobileNo(String inputMobile) {
        if (inputMobile.length() != 10) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean validateEmailAddress(String inputEmail) {

        String EMAIL_REGEX = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";

        return inputEmail.matches(EMAIL_REGEX);
    }

    /**
     * Any string of 4 or more characters passes: "abc" fails, "abcd" passes, and no format is
     * checked.
     */
    public static boolean checkEmailOrUserName(String email) {
        if (email == null || email.isEmpty()) {
            return false;
        } else if (email.length() < 4) {
            return false;
        } else {
            return true;
        }
    }

   /**
    * For non-empty input this is the inverse of isValidPassword, so 5 or more characters pass:
    * "abcd" fails and "abcde" passes.
    */
   public static boolean checkPassword(String password) {
       if (password == null || password.isEmpty()) {
           return false;
       } else if (isValidPassword(password)) {
           return false;
       } else {
           return true;
       }
   }

    /**
     * True for any non-empty string, including one made only of spaces.
     */
    public static boolean isNotBlank(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only the length is tested, with no digit check; an empty string or any length other than 10
     * fails.
     */
    public static boolean checkMobile(String text) {
        if (text != null && text.isEmpty()) {
            return false;
        } else if (text != null && text.length() != 10) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fails when cpass is empty; otherwise the two strings must match exactly, case-sensitive and
     * untrimmed.
     */
    public static boolean checkConfPass(String pass, String cpass) {
        if (cpass == null || cpass.isEmpty()) {
            return false;
        } else if (!pass.equals(cpass)) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * True only for a non-null string of at most 4 characters, the empty string included; null or
     * 5 or more characters give false.
     */
    public static boolean isValidPassword(final String password) {

        if (password == null || password.length() > 4) {
            return false;
        }

        return true;
    }

    public static String getTrimtext(EditText et)
    {
        return et.getText().toString().trim();
    }

    /**
     * The same pattern test as checkEmail but without the null check, so a username must take the
     * email form Constant.EMAIL_PATTERN allows.
     */
    public static boolean checkUsername(String username){
        if (username.isEmpty()) {
            return false;
        } else if (!Pattern.compile(Constant.EMAIL_PATTERN).matcher(username).matches()) {
            return false;
        } else {
            return true;
        }
    }
}
