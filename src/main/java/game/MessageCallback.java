/*
 * Listener with three callbacks: a named message, a cancel and a confirm.
 */
package game;

public interface MessageCallback
{
    void onMessage(String name);

    void onCancel();

    void onConfirm();
}
