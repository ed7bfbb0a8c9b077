package annotated;

/** A descriptor that defines a function, providing metadata about its characteristics and behavior. */
public interface FunctionDescriptor extends CallableDescriptor, kotlin.Function {

  /** Indicates if the function is suspending, meaning it can pause its execution and be resumed later. */
  boolean isSuspend();

  /** Indicates if the function is infix, meaning it can be called with an infix syntax. */
  boolean isInfix();

  /** Indicates if the function is defined as external, meaning it is implemented in another language or system. */
  boolean isExternal();

  /** Indicates if the function is marked as inline, meaning its code is substituted at the call site. */
  boolean isInline();

  /** Indicates if the function is marked as an operator, allowing it to be used with operator syntax (e.g., '+', '-', etc.). */
  boolean isOperator();
}
