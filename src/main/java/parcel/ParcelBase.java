/*
 * Empty abstract base type with no members.
 */
package parcel;

public abstract class ParcelBase {
}
