// Stand-in for ObjectBox (io.objectbox:objectbox-java): the error a damaged store file raises on open.
package io.objectbox.exception;

public class FileCorruptException extends RuntimeException {
}
