/*
 * Clears the shared source's stored payload in the background, so a later CachedNotifyJob compares
 * its payload against null.
 */
package fenveRex;

public class ResetJob extends BaseTask {

    public ResetJob(JsonSource source) {
        super(source);
    }

    @Override
    public String doInBackground(Object... args) {
        source.setPayload(null);
        // The result is null, and the base onPostExecute still notifies the listener.
        return null;
    }
}
