package com.cymevio.comm;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's Toast.makeText gives a toast without a view, as Android does only for apps
 * that target API 30 or later; this app targets 29, where the toast carries the platform's
 * text view (ToastPresenter.getTextToastView), which InviteFriendNewActivity styles.
 * Set for every run in robolectric.properties, the start command's too.
 */
@Implements(Toast.class)
public class TextToastWithView extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        if (context.getApplicationInfo().targetSdkVersion < 30) toast.setView(ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(Toast.class.getClassLoader(), "android.widget.ToastPresenter"),
                "getTextToastView", ReflectionHelpers.ClassParameter.from(Context.class, context), ReflectionHelpers.ClassParameter.from(CharSequence.class, text)));
        return toast;
    }
}
