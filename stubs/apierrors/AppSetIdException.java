// Stand-in for the app set ID API's failure with its status code.
package apierrors;

public class AppSetIdException extends Exception {
    public final Status status = new Status();

    public static class Status {
        public int statusCode;
    }
}
