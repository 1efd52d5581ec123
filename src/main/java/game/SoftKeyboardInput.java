/*
 * Shows and hides Android's soft keyboard for a libGDX game and replays what the user types to the
 * game's input processor as key events. A transparent 1x1 EditText, built the first time the
 * keyboard is shown, receives the keyboard's text. It is pre-filled with one placeholder
 * character, so even a backspace on an empty field produces a change. Each change is turned into
 * backspaces and typed characters on the game thread, and the Done action hides the keyboard and
 * sends Enter. Show and hide requests are posted to a main-looper Handler, since Android views may
 * only be touched on the UI thread.
 */
package game;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.DefaultAndroidInput;

public class SoftKeyboardInput extends DefaultAndroidInput {
    private final Activity activity;
    /**
     * Bound to the main looper, so view work requested from the render thread runs on Android's UI
     * thread.
     */
    private final Handler handler;

    private EditText editText;
    private TextWatcherAdapter watcher;

    public SoftKeyboardInput(Application application, Activity activity, Context context, Object view,
                             AndroidApplicationConfiguration config) {
        super(application, context, view, config);
        this.activity = activity;
        handler = new Handler(Looper.getMainLooper());
    }

    private void configure(Input.OnscreenKeyboardType type) {
        configureEditText(type);
    }

    private void configureEditText(Input.OnscreenKeyboardType type) {
        editText.setInputType(inputTypeFor(type));
        editText.setVisibility(View.VISIBLE);
        String placeholder = placeholderText();
        editText.setText("");
        editText.append(placeholder);
    }

    /**
     * Detaching the watcher while runnable edits the text keeps those edits, such as writing the
     * placeholder, from being replayed to the game as typing.
     */
    private void runWithoutWatcher(Runnable runnable) {
        editText.removeTextChangedListener(watcher);
        runnable.run();
        editText.addTextChangedListener(watcher);
    }

    private void focusAndShow(Input.OnscreenKeyboardType type) {
        runWithoutWatcher(() -> configure(type));

        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, 0);
    }

    private void sendKeyDown(int keyCode) {
        InputProcessor processor = getInputProcessor();
        if (processor != null) {
            processor.keyDown(keyCode);
        }
    }

    private void sendKeyTyped(char character) {
        InputProcessor processor = getInputProcessor();
        if (processor != null) {
            processor.keyTyped(character);
        }
    }

    private void ensureEditText() {
        if (editText != null) {
            return;
        }

        editText = new EditText(activity);
        // Fully transparent and, from its layout params, 1x1 pixel, so it can hold focus for the
        // keyboard without being seen.
        editText.setAlpha(0F);

        activity.addContentView(editText, new LinearLayout.LayoutParams(1, 1));

        // The no-extract flag keeps the keyboard from opening its own full-screen editor, and
        // IME_ACTION_DONE is the action onEditorAction waits for.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);

        editText.setOnEditorActionListener(this::onEditorAction);

        watcher = new TextWatcherAdapter() {
            private void restorePlaceholder(Editable editable) {
                String placeholder = placeholderText();
                editable.append(placeholder);
            }

            // onTextChanged reports that count new characters starting at start replaced before
            // old ones. The old ones become that many '\b' characters, and the new ones are typed
            // in order. With " " in the field, typing a gives start 1, before 0 and count 1, which
            // sends 'a'. A backspace then gives start 1, before 1 and count 0, which sends one
            // '\b'. An autocorrect turning teh into the gives before 3 and count 3: three
            // backspaces, then t, h and e.
            private void replayChange(
                    int deleteCount,
                    int indexOfDifferentChar,
                    int differentCharCount,
                    CharSequence sequence) {
                for (int i = 0; i < deleteCount; i++) {
                    sendKeyTyped('\b');
                }

                for (int i = indexOfDifferentChar; i < indexOfDifferentChar
                        + differentCharCount; i++) {
                    sendKeyTyped(sequence.charAt(i));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When a deletion empties the field, the placeholder is put back with the watcher
                // detached, so the next backspace again has something to remove and the restore
                // itself is not sent to the game.
                if (editable.length() == 0) {
                    runWithoutWatcher(() -> restorePlaceholder(editable));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text listeners run on the UI thread, so the replay is posted to the libGDX
                // render thread, where input processors are normally called.
                Gdx.app.postRunnable(() -> replayChange(before, start, count, s));
            }

        };

        editText.addTextChangedListener(watcher);
    }

    private String placeholderText() {
        // This tests the number-class bit rather than comparing whole classes. TYPE_CLASS_PHONE is
        // 3 and TYPE_CLASS_NUMBER is 2, so the phone pad also matches and gets "0", while text,
        // email, password and URI fields get a space.
        boolean numericInput = (editText.getInputType() & InputType.TYPE_CLASS_NUMBER) != 0;
        return numericInput ? "0" : " ";
    }

    private int inputTypeFor(Input.OnscreenKeyboardType type) {
        if (type == null) {
            return InputType.TYPE_CLASS_TEXT;
        }

        switch (type) {
            case NumberPad:
                return numberPadInputType();
            case PhonePad:
                return InputType.TYPE_CLASS_PHONE;
            case Email:
                return InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT;
            case Password:
                return InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT;
            case URI:
                return InputType.TYPE_TEXT_VARIATION_URI;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    private int numberPadInputType() {
        // Alcatel devices get a text password field instead of a numeric one
        if (Build.MANUFACTURER.equals("Alcatel")) {
            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }

    private void hideKeyboard() {
        View view = editText;
        if (view == null) {
            return;
        }

        view.setVisibility(View.INVISIBLE);
        InputMethodManager manager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void sendEnter() {
        // 66 is the value of libGDX's Input.Keys.ENTER, so the game sees a key-down for Enter
        // followed by the '\n' character.
        int enter = 66;
        sendKeyDown(enter);
        sendKeyTyped('\n');
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other IME action returns false so Android handles it. Done hides the keyboard here
        // on the UI thread and sends Enter later on the render thread.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }

        hideKeyboard();
        Gdx.app.postRunnable(this::sendEnter);
        return true;
    }

    private void prepareAndShow(Input.OnscreenKeyboardType type) {
        ensureEditText();
        focusAndShow(type);
    }

    @Override
    public void setOnscreenKeyboardVisible(boolean visible, Input.OnscreenKeyboardType type) {
        if (!visible) {
            handler.post(this::hideKeyboard);
            return;
        }

        handler.post(() -> prepareAndShow(type));
    }
}
