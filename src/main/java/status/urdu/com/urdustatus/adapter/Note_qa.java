/*
 * Holds a question and its answer, with a document ID and a server-set timestamp, for mapping to
 * and from a Firestore document.
 */
package status.urdu.com.urdustatus.adapter;

import java.util.Date;

import com.google.firebase.firestore.ServerTimestamp;

public class Note_qa{

    private String answer;
    private String doc_id;
    private String question;

    /**
     * Replaced with the server's time on write when null.
     */
    @ServerTimestamp
    private Date timestamp;

    public Note_qa() {
    }

    public String getAnswer() {
        return answer;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
