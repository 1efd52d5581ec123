/*
 * Supplies login data for the game's connection handshake on Android. The constructor registers
 * for activity results and asks Firebase Messaging for a token in the background; getCredentials
 * sends whatever token has arrived so far, or an empty string before that. requestAccount stores a
 * callback and opens the system account chooser on the UI thread, and onActivityResult hands the
 * chosen account name to that callback.
 */
package game;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidEventListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import data.DataProvider;

import database2.ChannelProto;

import java.util.Collection;
import java.util.Random;

public class AccountPicker implements DataProvider, AndroidEventListener {
    private final AndroidApplication activity;
    private final int requestCode;
    private String accountEmail;
    private DataProvider.Callback callback;

    public AccountPicker(AndroidApplication activity, FirebaseMessaging messaging) {
        this.activity = activity;
        // Gives a code from 1,000,000,000 to 1,999,999,999, which onActivityResult uses to tell
        // this picker's results from other results delivered to the same activity.
        requestCode = Math.abs(new Random().nextInt(1000000000)) + 1000000000;
        activity.addAndroidEventListener(this);
        accountEmail = "";
        messaging.getToken().addOnCompleteListener(this::onTokenResult);
    }

    private void launchAccountPicker() {
        activity.startActivityForResult(createPickerIntent(), requestCode);
    }

    private void onTokenResult(Task<String> task) {
        // A failed task leaves the field as it was, which is empty unless a token arrived earlier.
        if (task.isSuccessful()) accountEmail = task.getResult();
    }

    @Override
    public String getName() {
        return activity.getClass().getName();
    }

    @Override
    public Collection<String> getAccountNames() {
        return null;
    }

    @Override
    public void requestAccount(final DataProvider.Callback callback) {
        // Only one callback is kept, so a second request made before a result arrives replaces the
        // first.
        this.callback = callback;
        activity.runOnUiThread(this::launchAccountPicker);
    }

    @Override
    public ChannelProto.Request.Handshake.Credentials getCredentials() {
        return ChannelProto.Request.Handshake.Credentials.newBuilder().setToken(accountEmail).build();
    }

    @Override
    public String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " SDK " + Build.VERSION.SDK_INT;
    }

    protected Intent createPickerIntent() {
        // Offers only accounts of type com.google; passing false for alwaysPromptForAccount lets
        // the chooser skip its screen when just one such account exists.
        return AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        // Results that were cancelled or carry another request code are ignored, and the callback
        // is not called for them.
        if (i == requestCode && i1 == Activity.RESULT_OK) {
            String accountName = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            callback.onAccount(accountName);
        }
    }
}
