/*
 * Prints whether the named connector is registered, then either lists its table names when no file
 * name follows or prints each requested script. A name with no stored script gets a notice
 * instead.
 */
import VeldeRel.ConnectorSchemas;
import VeldeRel.SchemaException;

/**
 * Example caller. Usage: ShowSchemas CONNECTOR [FILE ...]
 * Says whether the connector is registered, then prints each named script, or lists the
 * connector's table names when no file name is given.
 */
public class ShowSchemas {
  public static void main(String[] args) throws SchemaException
  {
    if (args.length == 0) {
      System.err.println("usage: ShowSchemas CONNECTOR [FILE ...]");
      // Exit code 2 stops the program before args[0] is read, which would throw on an empty array.
      System.exit(2);
    }
    String connector = args[0];
    System.out.println(connector + (ConnectorSchemas.isRegistered(connector) ? " is registered." : " is not registered."));
    ConnectorSchemas schemas = ConnectorSchemas.forConnector(connector);

    if (args.length == 1) {
      for (String table : schemas.getTableNames()) {
        System.out.println(table);
      }
    }
    // Starts at 1 to skip the connector name, so this loop does nothing when only the connector is
    // given.
    for (int i = 1; i < args.length; i++) {
      String script = schemas.getDefinition(args[i]);
      if (script != null) {
        System.out.println(script);
      }
      else {
        System.out.println("No script is stored under " + args[i] + ".");
      }
    }
  }
}
