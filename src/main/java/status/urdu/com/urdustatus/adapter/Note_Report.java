/*
 * Carries one report filed against a post: the post's name and poetry, the chosen reason_options,
 * free-text details, the user_suggestion and the IDs involved. Firestore maps it to and from a
 * document by the no-argument constructor and get/set pairs.
 */
package status.urdu.com.urdustatus.adapter;

import java.util.Date;

import com.google.firebase.firestore.ServerTimestamp;

public class Note_Report {

    private String doc_id;
    private String name;
    private String poetry;
    /**
     * Left null on write, it is replaced with the server's time.
     */
    @ServerTimestamp
    private Date timestamp;
    /**
     * user_id and userid are separate properties mapped to two distinct document keys; setting one
     * never fills the other.
     */
    private String user_id;
    private String userid;
    private String reason_options;
    private String details;
    private String user_suggestion;

    /**
     * Required by Firestore to build the object before it sets properties.
     */
    public Note_Report() {
    }

    public String getDetails() {
        return details;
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

    public String getReason_options() {
        return reason_options;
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

    public String getUserid() {
        return userid;
    }

    public void setDetails(String details) {
        this.details = details;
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

    public void setReason_options(String reason_options) {
        this.reason_options = reason_options;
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

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
