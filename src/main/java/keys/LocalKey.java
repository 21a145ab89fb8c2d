package keys;

/**
 * A key held by the app, with the form it takes once wrapped by a KeyWrapper.
 */
public abstract class LocalKey {

  protected byte[] wrappedData;

  public byte[] getWrappedData() {
    return wrappedData;
  }

  public void setWrappedData(byte[] wrappedData) {
    this.wrappedData = wrappedData;
  }
}
