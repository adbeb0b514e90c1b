/*
 * Carries one poetry post read from or written to Firestore; adapterAllCategories reads its name,
 * poetry and timestamp to fill each list row. Properties map to document keys through their getter
 * and setter names, so getUser_suggestion_eng pairs with the key user_suggestion_eng, and a
 * missing key leaves the field null.
 */
package status.urdu.com.urdustatus.adapter;

import java.util.Date;

import com.google.firebase.firestore.ServerTimestamp;

public class Note_Categories {

    private String doc_id;
    private String name;
    private String poetry;
    /**
     * Boolean rather than boolean, so a document without this key reads back as null instead of
     * false.
     */
    Boolean poetry_status;
    private String poetry_status_note;
    /**
     * A date held as a plain string, apart from the server-set timestamp below; the adapter shows
     * the timestamp, not this value.
     */
    private String postdate;
    private String reason;
    /**
     * Filled with the server's time when written while null; the adapter formats it as the post
     * date and shows a fallback string when it is null.
     */
    @ServerTimestamp
    Date timestamp;
    private String user_id;
    private String user_suggestion;
    private String user_suggestion_eng;
    private String version;

    /**
     * Firestore needs this no-argument constructor to create the object before it sets properties.
     */
    public Note_Categories() {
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

    public Boolean getPoetry_status() {
        return poetry_status;
    }

    public String getPoetry_status_note() {
        return poetry_status_note;
    }

    public String getPostdate() {
        return postdate;
    }

    public String getReason() {
        return reason;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_suggestion() {
        return user_suggestion;
    }

    public String getUser_suggestion_eng() {
        return user_suggestion_eng;
    }

    public String getVersion() {
        return version;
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

    public void setPoetry_status(Boolean poetry_status) {
        this.poetry_status = poetry_status;
    }

    public void setPoetry_status_note(String poetry_status_note) {
        this.poetry_status_note = poetry_status_note;
    }

    public void setPostdate(String postdate) {
        this.postdate = postdate;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_suggestion(String user_suggestion) {
        this.user_suggestion = user_suggestion;
    }

    public void setUser_suggestion_eng(String user_suggestion_eng) {
        this.user_suggestion_eng = user_suggestion_eng;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
