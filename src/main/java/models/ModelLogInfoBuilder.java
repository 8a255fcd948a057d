package models;

/**
 * Receives the lines that a native-library lookup logs.
 */
public interface ModelLogInfoBuilder {
    void log(String format, Object[] args);
}
