/*
 * The library's one short example: registers a security key with the u2fRequestHandler service,
 * lists the keys, signs with it, then removes it, printing the items of each answer. Its made-up
 * bytes stand in for a security key and the browser's U2F API: no device is used.
 *
 * Run with the JDK's single-file source launcher on the library's classpath (see README.md):
 *   java -cp <classpath> examples/U2fRequestHandlerExample.java http://127.0.0.1:8080/_ah/api/
 */
public class U2fRequestHandlerExample {

  /**
   * args[0] is the root URL of the service and must be given; without it this line throws
   * ArrayIndexOutOfBoundsException.
   */
  public static void main(String[] args) throws java.io.IOException {
    com.google.api.client.json.JsonFactory json = com.google.api.client.json.jackson2.JacksonFactory.getDefaultInstance();
    com.google.u2f.gaedemo.u2fRequestHandler.U2fRequestHandler client =
        new com.google.u2f.gaedemo.u2fRequestHandler.U2fRequestHandler.Builder(
            new com.google.api.client.http.javanet.NetHttpTransport(), json, null)
        .setRootUrl(args[0])
        .setApplicationName("u2fRequestHandler-example")
        .setU2fRequestHandlerRequestInitializer(
            new com.google.u2f.gaedemo.u2fRequestHandler.U2fRequestHandlerRequestInitializer("example-api-key"))
        .build();

    // Register: answer the challenge with registrationData as a security key makes it, byte 0x05,
    // a 65-byte public key, the length of the key handle, then the key handle.
    java.util.List<String> items = print("getRegistrationRequest", client.getRegistrationRequest(false).execute());
    // The first item is a JSON object whose registerRequests array holds, first, the entry with
    // the challenge to answer. A different shape fails here with a ClassCastException or
    // NullPointerException.
    java.util.Map<?, ?> registerRequest = (java.util.Map<?, ?>) ((java.util.List<?>) json.fromString(
        items.get(0), com.google.api.client.json.GenericJson.class).get("registerRequests")).get(0);
    java.security.SecureRandom random = new java.security.SecureRandom();
    // 1 + 65 + 1 + 32 = 99 bytes. The key handle takes indexes 67 to 98, and the remaining bytes
    // are left random.
    byte[] registrationData = new byte[1 + 65 + 1 + 32];
    random.nextBytes(registrationData);
    registrationData[0] = 0x05;
    // 0x04 marks an uncompressed elliptic-curve point, the form a U2F public key takes.
    registrationData[1] = 0x04;
    // This length must match the 32 bytes copied into keyHandle below (99 - 67).
    registrationData[66] = 32;
    // The same handle has to go out again in the sign response.
    byte[] keyHandle = java.util.Arrays.copyOfRange(registrationData, 67, 99);
    items = print("processRegistrationResponse", client.processRegistrationResponse(json.toString(
        new com.google.api.client.json.GenericJson()
            .set("registrationData", webSafe(registrationData))
            .set("clientData", clientData(json, "navigator.id.finishEnrollment", (String) registerRequest.get("challenge")))))
        .execute());
    // The publicKey of the registration answer is kept so that the key can be removed at the end.
    String publicKey = (String) json.fromString(items.get(0), com.google.api.client.json.GenericJson.class).get("publicKey");
    print("getAllSecurityKeys", client.getAllSecurityKeys().execute());

    // Sign: signatureData is the user-presence byte, the counter 1 in 4 bytes, then a signature.
    items = print("getSignRequest", client.getSignRequest().execute());
    String challenge = (String) json.fromString(items.get(0), com.google.api.client.json.GenericJson.class).get("challenge");
    byte[] signatureData = new byte[1 + 4 + 70];
    random.nextBytes(signatureData);
    // ByteBuffer is big-endian by default. Byte 0 gets 0x01 and bytes 1 to 4 get 00 00 00 01; the
    // 70 signature bytes stay random.
    java.nio.ByteBuffer.wrap(signatureData).put((byte) 0x01).putInt(1);
    print("processSignResponse", client.processSignResponse(json.toString(
        new com.google.api.client.json.GenericJson()
            .set("keyHandle", webSafe(keyHandle))
            .set("signatureData", webSafe(signatureData))
            .set("clientData", clientData(json, "navigator.id.getAssertion", challenge))))
        .execute());

    // A HEAD answer has no body to parse, so the raw response comes back and must be disconnected.
    com.google.api.client.http.HttpResponse head = client.getAllSecurityKeys().executeUsingHead();
    System.out.println("getAllSecurityKeys using HEAD: status " + head.getStatusCode());
    head.disconnect();
    print("removeSecurityKey", client.removeSecurityKey(publicKey).execute());
    print("getAllSecurityKeys", client.getAllSecurityKeys().execute());
  }

  /** Prints the items of the answer and returns them. */
  private static java.util.List<String> print(String request,
      com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection answer) {
    // getItems() may be null, and then the callers' items.get(0) throws.
    System.out.println(request + ": " + answer.getItems());
    return answer.getItems();
  }

  /** Returns clientData as the browser's U2F API gives it: its JSON in web-safe base64. */
  private static String clientData(com.google.api.client.json.JsonFactory json, String type, String challenge)
      throws java.io.IOException {
    return webSafe(json.toString(new com.google.api.client.json.GenericJson()
        .set("typ", type).set("challenge", challenge))
        .getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }

  private static String webSafe(byte[] bytes) {
    // Web-safe base64 uses '-' and '_' in place of '+' and '/' and has no '=' padding.
    return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }
}
