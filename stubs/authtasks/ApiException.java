// Stand-in for com.google.android.gms.common.api.ApiException: a failed Play services call with its status code.
package authtasks;

public class ApiException extends Exception {
    public final int statusCode;

    public ApiException(int statusCode) {
        super(String.valueOf(statusCode));
        this.statusCode = statusCode;
    }
}
