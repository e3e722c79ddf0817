/*
 * Checked IOException subtype; each constructor passes message and cause straight to IOException.
 */
package net.valmedex;

import java.io.IOException;

public class LoaderException extends IOException {

  public LoaderException() {
    super();
  }

  public LoaderException(String message) {
    super(message);
  }

  public LoaderException(String message, Throwable cause) {
    super(message, cause);
  }

}
