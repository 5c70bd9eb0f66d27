/*
 * Checked exception that carries only a message string to whoever catches it.
 */
package torbeto.com.mentorx.http;

public class ApiException extends Exception {
    public ApiException(String msg) {
        super(msg);
    }
}
