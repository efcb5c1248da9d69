package unnamed;

/** Reads the elements of one structure; a Decoder hands it out from beginStructure. */
public interface StructureDecoder {
}
