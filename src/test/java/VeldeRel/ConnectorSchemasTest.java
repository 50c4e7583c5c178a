/*
 * JUnit 5 tests that fix how ConnectorSchemas behaves. They cover file and connector names matched
 * in any case, the exact set of stored Highrise scripts, scripts that do not run into each other,
 * matching that ignores the default locale, and empty results for missing names or unregistered
 * connectors. Only the locale test changes JVM-wide state, and it restores that state itself.
 */
package VeldeRel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Locale;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;

class ConnectorSchemasTest {

  @Test
  void looksUpScriptByFileNameInAnyCase() throws SchemaException {
    String tasks = ConnectorSchemas.getHighriseSchema().getDefinition("tasks.rsd");
    assertTrue(tasks.startsWith("<rsb:script>     <rsb:info title=\"Tasks\""));
    // The connector name and file name differ in case from the previous lookup, yet the same text
    // must come back.
    assertEquals(tasks, ConnectorSchemas.forConnector("HighRise").getDefinition("TASKS.RSD"));
  }

  @Test
  void tellsWhetherScriptIsStored() throws SchemaException {
    assertTrue(ConnectorSchemas.getHighriseSchema().hasDefinition("refreshoauthaccesstoken.rsb"));
  }

  @Test
  void listsEveryHighriseScript() throws SchemaException {
    String[] names = ConnectorSchemas.getHighriseSchema().getTableNames();
    // Compared as sets, so the order of getTableNames is not fixed; the names come back
    // upper-cased, including the .rsb scripts.
    assertEquals(new TreeSet<>(Arrays.asList(
        "ACCOUNT.RSD", "CASES.RSD", "COMMENTS.RSD", "CUSTOMFIELDS.RSD", "DEALCATEGORIES.RSD",
        "DELETIONS.RSD", "EMAILS.RSD", "GROUPS.RSD", "GROUPUSERS.RSD", "MEMBERSHIPS.RSD",
        "NOTES.RSD", "SYS_CONNECT.RSD", "SYS_DATA.RSD", "SYS_INDEXES.RSD", "SYS_TABLECOLUMNS.RSD",
        "SYS_TABLES.RSD", "TAGS.RSD", "TASKCATEGORIES.RSD", "TASKS.RSD", "USERS.RSD",
        "SYS_EXTENSIONCOLUMNS.RSD", "GETOAUTHACCESSTOKEN.RSB", "GETOAUTHAUTHORIZATIONURL.RSB",
        "REFRESHOAUTHACCESSTOKEN.RSB", "SYS_ACTIVATELICENSE.RSB", "SYS_CLEARMETADATACACHE.RSB",
        "SYS_INSTALLTRIALLICENSE.RSB")), new TreeSet<>(Arrays.asList(names)));
    // Checked separately because the set comparison would hide duplicate names; 27 is the count of
    // names listed above.
    assertEquals(27, names.length);
  }

  @Test
  void eachStoredScriptHoldsOnlyItsOwnText() throws SchemaException {
    ConnectorSchemas highrise = ConnectorSchemas.getHighriseSchema();
    for (String name : highrise.getTableNames()) {
      String script = highrise.getDefinition(name);
      // If one script ran into the next, a second "<rsb:info " would appear and the first and last
      // indexes would differ; name is the failure message.
      assertEquals(script.indexOf("<rsb:info "), script.lastIndexOf("<rsb:info "), name);
    }
  }

  @Test
  void tellsWhetherConnectorIsRegisteredInAnyCase() {
    assertTrue(ConnectorSchemas.isRegistered("highrise"));
    assertFalse(ConnectorSchemas.isRegistered("Salesforce"));
  }

  @Test
  void matchesNamesInAnyCaseWhateverTheDefaultLocale() throws SchemaException {
    Locale saved = Locale.getDefault();
    // Under a Turkish locale, case conversion that uses the default locale maps "i" to a dotted
    // capital, so "highrise" and "emails.rsd" would no longer match.
    Locale.setDefault(Locale.forLanguageTag("tr-TR"));
    try {
      assertTrue(ConnectorSchemas.isRegistered("highrise"));
      assertNotNull(ConnectorSchemas.forConnector("highrise").getDefinition("emails.rsd"));
    } finally {
      // Restores the default locale so later tests run unaffected.
      Locale.setDefault(saved);
    }
  }

  @Test
  void missingFileNamesFindNothing() throws SchemaException {
    ConnectorSchemas highrise = ConnectorSchemas.getHighriseSchema();
    // Null, empty and unknown names must all give null and false rather than throw; String.valueOf
    // turns null into "null" for the message.
    for (String name : new String[] {null, "", "Unknown.rsd"}) {
      assertNull(highrise.getDefinition(name), String.valueOf(name));
      assertFalse(highrise.hasDefinition(name), String.valueOf(name));
    }
  }

  @Test
  void unregisteredConnectorListsAndFindsNothing() throws SchemaException {
    // forConnector returns an empty instance for an unregistered connector instead of throwing.
    ConnectorSchemas unknown = ConnectorSchemas.forConnector("Salesforce");
    assertEquals(0, unknown.getTableNames().length);
    assertNull(unknown.getDefinition("tasks.rsd"));
    assertFalse(unknown.hasDefinition("tasks.rsd"));
  }
}
