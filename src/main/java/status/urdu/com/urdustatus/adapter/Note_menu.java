/*
 * Describes one menu category as stored in Firestore: header, icon, name and database_name as
 * strings, plus the document ID and a server-set timestamp. Each property maps to the document key
 * spelled like the underscore name in its getter, for example getCategory_icon to category_icon.
 */
package status.urdu.com.urdustatus.adapter;

import java.util.Date;

import com.google.firebase.firestore.ServerTimestamp;

public class Note_menu {

    private String category_header;
    private String category_icon;
    private String category_name;
    private String database_name;
    private String doc_id;
    /**
     * Firestore writes the server's time here when the field is null at save.
     */
    @ServerTimestamp
    private Date timestamp;


    public Note_menu() {
    }

    public String getCategory_header() {
        return category_header;
    }

    public String getCategory_icon() {
        return category_icon;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getDatabase_name() {
        return database_name;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setCategory_header(String category_header) {
        this.category_header = category_header;
    }

    public void setCategory_icon(String category_icon) {
        this.category_icon = category_icon;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setDatabase_name(String database_name) {
        this.database_name = database_name;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
