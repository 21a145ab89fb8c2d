package app.transfer3;

import async.CheckoutStepperBinding;

import operation.Operation;

/**
 * Submits an operation and returns a binding typed to its result.
 */
public interface OperationSubmitter {

    <T> CheckoutStepperBinding<T> submit(Operation<T> operation);
}
