/*
 * Declares the interfaces for requesting runtime permissions and for saving a Bitmap photo. The
 * Presenter takes a request code, an activity and permission names, and reports back through
 * responsePermission and responsePhoto, which pair with the View's two handle methods.
 */
package com.solririx.social.my.contract;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

public interface EditInfoContract {
    interface Model {
         void getPermission(int requestCode, FragmentActivity fragmentActivity, String... permission);
         void savePhoto(final Bitmap bitmap);
    }

    interface View {
      void handleResponsePermission();
      void handleResponsePhoto();
    }

    interface Presenter {
        /**
         * permission is a varargs parameter, so a caller may pass any number of names, including
         * none.
         */
        void getPermission(int requestCode, FragmentActivity fragmentActivity, String... permission);
        void savePhoto(final Bitmap bitmap);
        void responsePermission();
        void responsePhoto();
    }
}
