/*
 * Contract for objects that report through isValid whether they are usable.
 */
package contract;

public interface Validatable {
    boolean isValid();
}
