package VeldeRel;

/**
 * Checked exception declared by ConnectorSchemas.forConnector and getHighriseSchema, so callers
 * of those lookups handle a schema failure explicitly.
 */
public class SchemaException extends Exception {
}
