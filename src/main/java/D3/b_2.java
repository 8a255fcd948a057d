/*
 * An interface that extends b1.b_2 and declares nothing further.
 */
package D3;

public interface b_2 extends b1.b_2 {
}
