/*
 * Singly linked node holding one long value for chaining-mode hash buckets.
 */
package zenlatia;

public class Node {
    long data;
    int bucketLength;
    Node next;
    Node(long value){
        data = value;
        next = null;
        bucketLength=0;
    }
}
