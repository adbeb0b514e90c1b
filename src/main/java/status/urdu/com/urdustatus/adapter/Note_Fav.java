/*
 * Holds a saved favourite post, made up of its name, poetry text, user_suggestion_eng and document
 * ID. Firestore maps it to and from a document through the no-argument constructor and the get/set
 * pairs.
 */
package status.urdu.com.urdustatus.adapter;

import java.util.Date;

import com.google.firebase.firestore.ServerTimestamp;

public class Note_Fav {

    String doc_id;
    String name;
    String poetry;
    String user_suggestion_eng;

    /**
     * Firestore replaces this with the server's time when it is null at write time.
     */
    @ServerTimestamp
    private Date timestamp;

    public Note_Fav() {
    }

    public String getDoc_id() {
        return doc_id;
    }

    public String getName() {
        return name;
    }

    public String getPoetry() {
        return poetry;
    }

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
