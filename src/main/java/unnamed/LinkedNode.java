package unnamed;

/**
 * Each node exposes the next node and its own data, so callers can walk a chain forward.
 */
public interface LinkedNode {
    LinkedNode getNext();
    NodeData getData();
}
