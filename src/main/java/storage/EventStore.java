package storage;

public interface EventStore {
}
