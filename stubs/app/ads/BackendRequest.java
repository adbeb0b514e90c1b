// Stand-in for datatransport's uploader/backend request (CCT): url, api key, body; schedule(event, attempt, force).
package app.ads;

public class BackendRequest {
    public Object url;
    public Object apiKey;
    public Object requestBody;

    public void schedule(Object event, int attempt, boolean force) {}
}
