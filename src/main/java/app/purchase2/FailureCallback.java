/*
 * Callback that receives a failure, described by an empty marker interface.
 */
package app.purchase2;

public interface FailureCallback {

    void onFailure(Failure failure);

    interface Failure {
    }
}
