/*
 * Holds one user record in the shape Firestore maps to and from a document: the public no-argument
 * constructor and matching get/set pairs let the SDK build the object and fill each property from
 * the key of the same name, such as userphone or doc_id. Nothing is checked, and any key the
 * document lacks leaves its field null.
 */
package status.urdu.com.urdustatus.adapter;

import java.util.Date;

import com.google.firebase.firestore.ServerTimestamp;

public class NoteUserData {

    private String accountstatus;
    private String doc_id;
    private Boolean idcheckstatus;
    /**
     * When this is null at write time, Firestore stores the server's time instead; after a read it
     * holds that stored time.
     */
    @ServerTimestamp
    private Date timestamp;
    private String token;
    private String useremail;
    private String userphone;

    public NoteUserData() {
    }

    public String getAccountstatus() {
        return accountstatus;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public Boolean getIdcheckstatus() {
        return idcheckstatus;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getUseremail() {
        return useremail;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setAccountstatus(String accountstatus) {
        this.accountstatus = accountstatus;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setIdcheckstatus(Boolean idcheckstatus) {
        this.idcheckstatus = idcheckstatus;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }
}
