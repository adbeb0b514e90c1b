/*
 * Data holder for a favourite entry: document id, name, poetry text, an English suggestion string
 * and a timestamp. Firestore maps the entry through the getters and setters by property name.
 */
package status.urdu.com.urdustatus.adapter;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

public class NoteFav {
    String doc_id;

    String name;

    String poetry;

    /**
     * Left null on write so that Firestore stamps the entry with the server's time, which then
     * gives a consistent order across devices.
     */
    @ServerTimestamp
    private Date timestamp;

    public String getDoc_id() {
        return doc_id;
    }

    public String getName() {
        return name;
    }

    public String getPoetry() {
        return poetry;
    }
    String user_suggestion_eng;

    public String getUser_suggestion_eng() {
        return user_suggestion_eng;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoetry(String poetry) {
        this.poetry = poetry;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser_suggestion_eng(String user_suggestion_eng) {
        this.user_suggestion_eng = user_suggestion_eng;
    }
}
