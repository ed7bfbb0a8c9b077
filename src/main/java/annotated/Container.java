package annotated;

import kotlin.jvm.functions.Function2;

/** Descriptor that exposes a member and a two-argument operation. */
public interface Container extends Descriptor, Function2 {
  /** Gets the member for this descriptor. */
  Member getMember();

  /**
   * A function descriptor that is a member of a {@link Container}.
   */
  public interface Member extends FunctionDescriptor, Function2 {
  }

  /**
   * Member comes first and container second. Both are Object, so swapping them still compiles.
   */
  Object apply(final Object objectMember, final Object memberContainer);
}
