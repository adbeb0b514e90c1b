// Stand-in for datatransport's EncodingException.
package encoders;

public class EncodingException extends Exception {}
