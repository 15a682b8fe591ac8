package com.google.u2f.gaedemo.u2fRequestHandler.model;

/**
 * Model definition for StringCollection, the response of every request of the u2fRequestHandler
 * service.
 *
 * <p>
 * The service answers a JSON object of the form {@code {"items": ["...", ...]}}. The JSON factory
 * of the client parses it into this class, and {@link #getItems()} returns the strings.
 * </p>
 */
public final class StringCollection extends com.google.api.client.json.GenericJson {

  /**
   * The strings of the answer, or {@code null} when the answer holds none.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> items;

  /**
   * Returns the strings of the answer, or {@code null} when the answer holds none.
   */
  public java.util.List<java.lang.String> getItems() {
    // This is the parsed list itself, and it is null when the answer has no "items". Callers that
    // index it, as the example does with get(0), must handle null and an empty list.
    return items;
  }
}
