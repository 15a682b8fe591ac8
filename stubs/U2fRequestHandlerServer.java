/*
 * A stand-in of the u2fRequestHandler service, not the service itself: it lets the client library
 * and its example run on this machine. It keeps its state in memory, answers the six requests
 * under /_ah/api/u2fRequestHandler/v1/ with a StringCollection computed from the request and that
 * state, and prints each request as it comes. The messages follow the U2F JavaScript API. No
 * security key is rebuilt: the attestation certificate and the signatures are not checked.
 *
 * Run with the JDK's single-file source launcher on the library's classpath (see README.md):
 *   java -cp <classpath> stubs/U2fRequestHandlerServer.java [port]
 */
public class U2fRequestHandlerServer {

  private static final String SERVICE_PATH = "/_ah/api/u2fRequestHandler/v1/";

  private static final com.google.api.client.json.JsonFactory JSON =
      com.google.api.client.json.jackson2.JacksonFactory.getDefaultInstance();

  private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

  /** The U2F application ID, the stand-in's own URL. */
  private final String appId;

  /** Registration challenges that were issued and not answered yet. */
  private final java.util.Set<String> registrationChallenges = new java.util.HashSet<String>();

  /** Sign challenges that were issued and not answered yet. */
  private final java.util.Set<String> signChallenges = new java.util.HashSet<String>();

  /** Stored keys, each {keyHandle, publicKey, counter}. */
  private final java.util.List<com.google.api.client.json.GenericJson> keys =
      new java.util.ArrayList<com.google.api.client.json.GenericJson>();

  /** A request that the stand-in refuses, answered with the status and the message. */
  private static final class Refusal extends Exception {
    private final int status;

    Refusal(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  private U2fRequestHandlerServer(String appId) {
    this.appId = appId;
  }

  public static void main(String[] args) throws java.io.IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    final U2fRequestHandlerServer service = new U2fRequestHandlerServer("http://127.0.0.1:" + port);
    com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
        new java.net.InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", new com.sun.net.httpserver.HttpHandler() {
      @Override
      public void handle(com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        service.handle(exchange);
      }
    });
    server.start();
    System.out.println("u2fRequestHandler stand-in listening on " + service.appId + SERVICE_PATH);
  }

  /**
   * Prints the request, then answers it. HEAD answers as GET does, without a body.
   */
  private synchronized void handle(com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
    String method = exchange.getRequestMethod();
    System.out.println(method + " " + exchange.getRequestURI());
    int status = 200;
    String body;
    try {
      com.google.api.client.json.GenericJson collection = new com.google.api.client.json.GenericJson();
      collection.set("items", answer("HEAD".equals(method) ? "GET" : method, exchange.getRequestURI().getRawPath()));
      body = JSON.toString(collection);
    } catch (Refusal refusal) {
      status = refusal.status;
      body = JSON.toString(new com.google.api.client.json.GenericJson().set("error",
          new com.google.api.client.json.GenericJson().set("code", status).set("message", refusal.getMessage())));
    }
    byte[] bytes = body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    if ("HEAD".equals(method)) {
      exchange.sendResponseHeaders(status, -1);
    } else {
      exchange.sendResponseHeaders(status, bytes.length);
      exchange.getResponseBody().write(bytes);
    }
    exchange.close();
  }

  /**
   * Returns the items of the answer to the request. The raw path is split on "/" before each
   * segment is percent-decoded, so that a value holding "/" stays one segment.
   */
  private java.util.List<String> answer(String method, String rawPath) throws Refusal, java.io.IOException {
    if (!rawPath.startsWith(SERVICE_PATH)) {
      throw new Refusal(404, "Unknown path: " + rawPath);
    }
    String[] segments = rawPath.substring(SERVICE_PATH.length()).split("/", -1);
    for (int i = 0; i < segments.length; i++) {
      try {
        segments[i] = java.net.URLDecoder.decode(segments[i], "UTF-8");
      } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
        throw new Refusal(400, "Bad percent-encoding in path: " + rawPath);
      }
    }
    String call = method + " " + segments[0] + (segments.length == 1 ? "" : segments.length == 2 ? "/{}" : "/...");
    switch (call) {
      case "GET stringcollection/{}":
        return registrationRequest(Boolean.parseBoolean(segments[1]));
      case "POST processRegistrationResponse/{}":
        return processRegistrationResponse(segments[1]);
      case "GET getSignRequest":
        return signRequest();
      case "POST processSignResponse/{}":
        return processSignResponse(segments[1]);
      case "GET getAllSecurityKeys":
        java.util.List<String> items = new java.util.ArrayList<String>();
        for (com.google.api.client.json.GenericJson key : keys) {
          items.add(JSON.toString(key));
        }
        return items;
      case "DELETE securitykey/{}":
        com.google.api.client.json.GenericJson key = find("publicKey", segments[1]);
        keys.remove(key);
        return java.util.Collections.singletonList(JSON.toString(key));
      default:
        throw new Refusal(404, "Unknown path: " + method + " " + rawPath);
    }
  }

  private java.util.List<String> registrationRequest(boolean allowReregistration) throws java.io.IOException {
    com.google.api.client.json.GenericJson registerRequest = new com.google.api.client.json.GenericJson()
        .set("version", "U2F_V2").set("challenge", newChallenge(registrationChallenges));
    return java.util.Collections.singletonList(JSON.toString(new com.google.api.client.json.GenericJson()
        .set("appId", appId)
        .set("registerRequests", java.util.Collections.singletonList(registerRequest))
        .set("registeredKeys", allowReregistration
            ? java.util.Collections.emptyList() : registeredKeys())));
  }

  /**
   * Stores the key of registrationData: byte 0x05, the 65-byte public key, the length of the key
   * handle, the key handle, then the attestation certificate and the signature, which are not
   * checked.
   */
  private java.util.List<String> processRegistrationResponse(String responseData) throws Refusal, java.io.IOException {
    java.util.Map<String, Object> response = parseObject(responseData);
    byte[] data = webSafeDecode(string(response, "registrationData"));
    if (data.length < 67 || data[0] != 0x05 || data.length < 67 + (data[66] & 0xff)) {
      throw new Refusal(400, "registrationData does not hold 0x05, a public key and a key handle");
    }
    useChallenge(response, registrationChallenges);
    StringBuilder hex = new StringBuilder();
    for (int i = 1; i < 66; i++) {
      hex.append(String.format("%02x", data[i] & 0xff));
    }
    final String publicKey = hex.toString();
    keys.removeIf(stored -> publicKey.equals(stored.get("publicKey")));
    com.google.api.client.json.GenericJson key = new com.google.api.client.json.GenericJson()
        .set("keyHandle", webSafeEncode(java.util.Arrays.copyOfRange(data, 67, 67 + (data[66] & 0xff))))
        .set("publicKey", publicKey)
        .set("counter", 0L);
    keys.add(key);
    return java.util.Collections.singletonList(JSON.toString(key));
  }

  private java.util.List<String> signRequest() throws java.io.IOException {
    return java.util.Collections.singletonList(JSON.toString(new com.google.api.client.json.GenericJson()
        .set("appId", appId)
        .set("challenge", newChallenge(signChallenges))
        .set("registeredKeys", registeredKeys())));
  }

  /**
   * Checks signatureData: the user-presence byte, then the 4-byte big-endian counter, which must
   * be above the stored one, then the signature, which is not checked.
   */
  private java.util.List<String> processSignResponse(String responseData) throws Refusal, java.io.IOException {
    java.util.Map<String, Object> response = parseObject(responseData);
    byte[] signatureData = webSafeDecode(string(response, "signatureData"));
    useChallenge(response, signChallenges);
    com.google.api.client.json.GenericJson key = find("keyHandle", string(response, "keyHandle"));
    if (signatureData.length < 5) {
      throw new Refusal(400, "signatureData holds no counter");
    }
    long counter = java.nio.ByteBuffer.wrap(signatureData, 1, 4).getInt() & 0xffffffffL;
    if (counter <= (Long) key.get("counter")) {
      throw new Refusal(400, "Counter " + counter + " is not above " + key.get("counter"));
    }
    key.set("counter", counter);
    return java.util.Collections.singletonList(JSON.toString(key));
  }

  /** Returns {version, keyHandle} for each stored key. */
  private java.util.List<Object> registeredKeys() {
    java.util.List<Object> registeredKeys = new java.util.ArrayList<Object>();
    for (com.google.api.client.json.GenericJson key : keys) {
      registeredKeys.add(new com.google.api.client.json.GenericJson()
          .set("version", "U2F_V2").set("keyHandle", key.get("keyHandle")));
    }
    return registeredKeys;
  }

  private static String newChallenge(java.util.Set<String> challenges) {
    byte[] bytes = new byte[32];
    RANDOM.nextBytes(bytes);
    String challenge = webSafeEncode(bytes);
    challenges.add(challenge);
    return challenge;
  }

  /**
   * Uses up the challenge of the response's clientData, which must be one of the given challenges.
   */
  private static void useChallenge(java.util.Map<String, Object> response, java.util.Set<String> challenges)
      throws Refusal {
    String clientData = new String(webSafeDecode(string(response, "clientData")), java.nio.charset.StandardCharsets.UTF_8);
    String challenge = string(parseObject(clientData), "challenge");
    if (!challenges.remove(challenge)) {
      throw new Refusal(400, "Challenge was not issued or is used up: " + challenge);
    }
  }

  private com.google.api.client.json.GenericJson find(String name, String value) throws Refusal {
    for (com.google.api.client.json.GenericJson key : keys) {
      if (value.equals(key.get(name))) {
        return key;
      }
    }
    throw new Refusal(404, "No security key with " + name + " " + value);
  }

  private static java.util.Map<String, Object> parseObject(String json) throws Refusal {
    try {
      return JSON.fromString(json, com.google.api.client.json.GenericJson.class);
    } catch (java.io.IOException | IllegalArgumentException e) {
      throw new Refusal(400, "Bad JSON: " + json);
    }
  }

  private static String string(java.util.Map<String, Object> object, String name) throws Refusal {
    Object value = object.get(name);
    if (!(value instanceof String)) {
      throw new Refusal(400, "Missing " + name);
    }
    return (String) value;
  }

  private static String webSafeEncode(byte[] bytes) {
    return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  private static byte[] webSafeDecode(String base64) throws Refusal {
    try {
      return java.util.Base64.getUrlDecoder().decode(base64);
    } catch (IllegalArgumentException e) {
      throw new Refusal(400, "Bad web-safe base64: " + base64);
    }
  }
}
