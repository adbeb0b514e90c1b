/*
 * Data holder for an image record with a file name, two URI strings (uri and uribig) and a
 * timestamp. Firestore maps it through the getters and setters by property name.
 */
package status.urdu.com.urdustatus.adapter;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

public class NoteImage {
    String filename;
    /**
     * Null on write means Firestore sets it to the server time.
     */
    @ServerTimestamp
    private Date timestamp;

    String uri;
    String uribig;

    public String getFilename() {
        return filename;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getUri() {
        return uri;
    }

    public String getUribig() {
        return uribig;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUribig(String uribig) {
        this.uribig = uribig;
    }
}
