/*
 * Receives the outcome of a credentials request: an email and password, or a failure message.
 */
package app.ignite;

public interface CredentialsRequestListener {
    void onCredentialsRequestSuccess(String emailAddress, String password);

    void onCredentialsRequestFailed(String message);
}
