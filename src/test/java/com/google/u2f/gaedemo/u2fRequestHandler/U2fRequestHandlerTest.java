/*
 * Tests the U2fRequestHandler client over a mock transport that records the HTTP method and URL of
 * each outgoing request into two lists and answers every request with one fixed status and JSON
 * body. Most tests check the first recorded request's method, its URL under the base URL, and the
 * parsed items. Others check refusal of null parameters, percent-encoding of a path value, query
 * parameters from the request initializer and from setters, HEAD requests, and error answers.
 * JUnit creates a new instance for each test method, so both lists start empty in every test.
 */
package com.google.u2f.gaedemo.u2fRequestHandler;

/**
 * Tests of the U2fRequestHandler client, made with its Builder as a caller makes it, over
 * google-http-client's MockHttpTransport, which records each request and gives a set answer.
 */
public class U2fRequestHandlerTest {

  private static final String ROOT_URL = "https://u2f.test/_ah/api/";

  /**
   * Every expected URL is built from this, so changing the root or the service path moves all
   * assertions together.
   */
  private static final String BASE_URL = ROOT_URL + U2fRequestHandler.DEFAULT_SERVICE_PATH;

  /** HTTP method of each request that went out, in order. */
  private final java.util.List<String> methods = new java.util.ArrayList<String>();

  /** URL of each request that went out, in order. */
  private final java.util.List<String> urls = new java.util.ArrayList<String>();

  /**
   * Returns a client whose transport records each request and answers it with the given status
   * and JSON body.
   */
  private U2fRequestHandler client(final int status, final String body,
      U2fRequestHandlerRequestInitializer initializer) {
    // Overriding buildRequest lets the test record each request before answering it; HEAD requests
    // pass through here as well.
    com.google.api.client.http.HttpTransport transport = new com.google.api.client.testing.http.MockHttpTransport() {
      @Override
      public com.google.api.client.http.LowLevelHttpRequest buildRequest(String method, String url) {
        methods.add(method);
        urls.add(url);
        // The JSON content type makes the client parse the body, either as a StringCollection or
        // as an error object.
        return new com.google.api.client.testing.http.MockLowLevelHttpRequest(url).setResponse(
            new com.google.api.client.testing.http.MockLowLevelHttpResponse()
                .setStatusCode(status)
                .setContentType(com.google.api.client.json.Json.MEDIA_TYPE)
                .setContent(body));
      }
    };
    U2fRequestHandler.Builder builder = new U2fRequestHandler.Builder(
        transport, com.google.api.client.json.jackson2.JacksonFactory.getDefaultInstance(), null)
        .setRootUrl(ROOT_URL)
        .setApplicationName("u2fRequestHandler-test");
    // With a null initializer the builder gets none, so requests carry no key or userIp
    // parameters.
    if (initializer != null) {
      builder.setU2fRequestHandlerRequestInitializer(initializer);
    }
    return builder.build();
  }

  private U2fRequestHandler client() {
    // These two items are exactly what assertSent expects back.
    return client(200, "{\"items\": [\"first\", \"second\"]}", null);
  }

  /**
   * Executes the request and checks that it went out with the method to the path under the base
   * URL, and that the items of the answer came back.
   */
  private void assertSent(U2fRequestHandlerRequest<com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection> request,
      String method, String path) throws java.io.IOException {
    com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection answer = request.execute();
    // Only the first request is checked, because each test that calls assertSent sends exactly one
    // request on a fresh client.
    org.junit.Assert.assertEquals(method, methods.get(0));
    org.junit.Assert.assertEquals(BASE_URL + path, urls.get(0));
    org.junit.Assert.assertEquals(java.util.Arrays.asList("first", "second"), answer.getItems());
  }

  @org.junit.Test
  public void getAllSecurityKeysSendsGet() throws Exception {
    assertSent(client().getAllSecurityKeys(), "GET", "getAllSecurityKeys");
  }

  @org.junit.Test
  public void getRegistrationRequestSendsGetWithAllowReregistrationInPath() throws Exception {
    // The boolean becomes a path segment, so true yields "stringcollection/true".
    assertSent(client().getRegistrationRequest(true), "GET", "stringcollection/true");
  }

  @org.junit.Test
  public void getSignRequestSendsGet() throws Exception {
    assertSent(client().getSignRequest(), "GET", "getSignRequest");
  }

  @org.junit.Test
  public void processRegistrationResponseSendsPostWithResponseDataInPath() throws Exception {
    assertSent(client().processRegistrationResponse("registration"), "POST",
        "processRegistrationResponse/registration");
  }

  @org.junit.Test
  public void processSignResponseSendsPostWithResponseDataInPath() throws Exception {
    assertSent(client().processSignResponse("signature"), "POST", "processSignResponse/signature");
  }

  @org.junit.Test
  public void removeSecurityKeySendsDeleteWithPublicKeyInPath() throws Exception {
    assertSent(client().removeSecurityKey("04ab"), "DELETE", "securitykey/04ab");
  }

  @org.junit.Test
  public void responseDataGoesOutAsOnePercentEncodedSegment() throws Exception {
    // The value holds "/", "?", a quote, a space and braces, any of which would split the path or
    // start a query if sent raw.
    String responseData = "{\"clientData\": \"a/b?c=d\", \"keyHandle\": \"e f\"}";
    client().processSignResponse(responseData).execute();
    String prefix = BASE_URL + "processSignResponse/";
    org.junit.Assert.assertTrue(urls.get(0).startsWith(prefix));
    String segment = urls.get(0).substring(prefix.length());
    // The message argument shows the offending segment on failure; decoding must then give back
    // the exact original string.
    org.junit.Assert.assertFalse(segment, segment.matches(".*[/?\" {}].*"));
    org.junit.Assert.assertEquals(responseData, java.net.URLDecoder.decode(segment, "UTF-8"));
  }

  @org.junit.Test
  public void nullRequiredParametersAreRefused() throws Exception {
    final U2fRequestHandler client = client();
    // assertThrows returns the thrown exception so its message can be compared; the refusal
    // happens when the request is built, before any execute.
    org.junit.Assert.assertEquals("Required parameter allowReregistration must be specified.",
        org.junit.Assert.assertThrows(NullPointerException.class, () -> client.getRegistrationRequest(null)).getMessage());
    org.junit.Assert.assertEquals("Required parameter responseData must be specified.",
        org.junit.Assert.assertThrows(NullPointerException.class, () -> client.processRegistrationResponse(null)).getMessage());
    org.junit.Assert.assertEquals("Required parameter responseData must be specified.",
        org.junit.Assert.assertThrows(NullPointerException.class, () -> client.processSignResponse(null)).getMessage());
    org.junit.Assert.assertEquals("Required parameter publicKey must be specified.",
        org.junit.Assert.assertThrows(NullPointerException.class, () -> client.removeSecurityKey(null)).getMessage());
    // An empty list proves that none of the refused calls sent anything.
    org.junit.Assert.assertTrue(urls.isEmpty());
  }

  @org.junit.Test
  public void requestInitializerSetsKeyAndUserIpOnEveryRequest() throws Exception {
    U2fRequestHandler client = client(200, "{\"items\": []}",
        new U2fRequestHandlerRequestInitializer("api-key", "10.0.0.1"));
    client.getAllSecurityKeys().execute();
    client.getRegistrationRequest(false).execute();
    client.getSignRequest().execute();
    client.processRegistrationResponse("registration").execute();
    client.processSignResponse("signature").execute();
    client.removeSecurityKey("04ab").execute();
    // A key set on a single request is meant to override the initializer's key for that request
    // only.
    client.getSignRequest().setKey("request-key").execute();
    org.junit.Assert.assertEquals(7, urls.size());
    // Checks the first six requests, one for each client method.
    for (String url : urls.subList(0, 6)) {
      org.junit.Assert.assertTrue(url, url.contains("key=api-key"));
      org.junit.Assert.assertTrue(url, url.contains("userIp=10.0.0.1"));
    }
    org.junit.Assert.assertTrue(urls.get(6).contains("key=request-key"));
    // The request's own key replaces the initializer's key rather than being added beside it.
    org.junit.Assert.assertFalse(urls.get(6).contains("api-key"));
  }

  @org.junit.Test
  public void oauthTokenAndUnknownParametersGoOutInQuery() throws Exception {
    client().getAllSecurityKeys().setOauthToken("token").set("extra", "value").execute();
    // The query is compared as a set because the order of its parameters is not fixed by the test.
    String query = urls.get(0).substring((BASE_URL + "getAllSecurityKeys?").length());
    org.junit.Assert.assertEquals(
        new java.util.HashSet<String>(java.util.Arrays.asList("oauth_token=token", "extra=value")),
        new java.util.HashSet<String>(java.util.Arrays.asList(query.split("&"))));
  }

  @org.junit.Test
  public void executeUsingHeadSendsHead() throws Exception {
    // executeUsingHead returns the raw HttpResponse without parsing any body.
    com.google.api.client.http.HttpResponse response = client().getSignRequest().executeUsingHead();
    org.junit.Assert.assertEquals(200, response.getStatusCode());
    org.junit.Assert.assertEquals("HEAD", methods.get(0));
    org.junit.Assert.assertEquals(BASE_URL + "getSignRequest", urls.get(0));
  }

  @org.junit.Test
  public void errorAnswerIsThrownWithServerMessage() throws Exception {
    // A 400 status with this error object makes execute throw GoogleJsonResponseException, whose
    // details carry the parsed message.
    U2fRequestHandler client = client(400,
        "{\"error\": {\"code\": 400, \"message\": \"challenge was not issued\"}}", null);
    try {
      client.processSignResponse("signature").execute();
      // This line is reached only if execute returned normally.
      org.junit.Assert.fail();
    } catch (com.google.api.client.googleapis.json.GoogleJsonResponseException e) {
      org.junit.Assert.assertEquals(400, e.getStatusCode());
      org.junit.Assert.assertEquals("challenge was not issued", e.getDetails().getMessage());
    }
  }
}
