/*
 * Holds fixed UI strings as TextDetails messages, each built once when the class loads and each
 * carrying English, Portuguese, Spanish and Polish text. Callers read the language field they need
 * from the shared instance. Titles end in an exclamation mark, while hints and notices are full
 * sentences ending in a period.
 */
package game;

import database2.ProfileProto;

public class LocalizedTexts {
    /**
     * Begins with a space in every language, so appending it right after a name needs no extra
     * separator.
     */
    public static ProfileProto.TextDetails selfSuffix =         ProfileProto.TextDetails.newBuilder()
            .setEnglish(" (you)")
            .setPortuguese(" (você)")
            .setSpanish(" (usted)")
            .setPolish(" (wy)")
            .build();
    /**
     * Short title text with an exclamation mark in all four languages, like the quest and task
     * titles below.
     */
    public static ProfileProto.TextDetails blockedTitle =       ProfileProto.TextDetails.newBuilder()
            .setEnglish("Blocked!")
            .setPortuguese("Bloqueou!")
            .setSpanish("Bloqueó!")
            .setPolish("Zablokowałeś!")
            .build();
    /**
     * The Polish text equals taskTitle's, so quest and task titles read the same in Polish.
     */
    public static ProfileProto.TextDetails questTitle =         ProfileProto.TextDetails.newBuilder()
            .setEnglish("Quest!")
            .setPortuguese("Missão!")
            .setSpanish("Misión!")
            .setPolish("Zadanie!")
            .build();
    /**
     * Likewise, the Polish text is identical to taskCompletedTitle's.
     */
    public static ProfileProto.TextDetails questCompletedTitle = ProfileProto.TextDetails.newBuilder()
            .setEnglish("Quest completed!")
            .setPortuguese("Missão concluída!")
            .setSpanish("Misión completada!")
            .setPolish("Zadanie zakończone!")
            .build();
    public static ProfileProto.TextDetails taskTitle =         ProfileProto.TextDetails.newBuilder()
            .setEnglish("Task!")
            .setPortuguese("Serviço!")
            .setSpanish("Tarea!")
            .setPolish("Zadanie!")
            .build();
    public static ProfileProto.TextDetails taskCompletedTitle = ProfileProto.TextDetails.newBuilder()
            .setEnglish("Task completed!")
            .setPortuguese("Serviço concluído!")
            .setSpanish("Tarea completada!")
            .setPolish("Zadanie zakończone!")
            .build();
    /**
     * A single-word label with no punctuation, unlike the titles above.
     */
    public static ProfileProto.TextDetails tradedLabel =        ProfileProto.TextDetails.newBuilder()
            .setEnglish("Traded")
            .setPortuguese("Comprado")
            .setSpanish("Comprado")
            .setPolish("Zakupione")
            .build();
    /**
     * A one-sentence hint, written as an instruction in every language.
     */
    public static ProfileProto.TextDetails swapHint =           ProfileProto.TextDetails.newBuilder()
            .setEnglish("Use the swap spell to swap players.")
            .setPortuguese("Use a magia de troca para trocar de jogador.")
            .setSpanish("Usa el hechizo de intercambio para intercambiar jugadores.")
            .setPolish("Użyj zaklęcia zamiany, aby zamienić graczy.")
            .build();
    /**
     * A full-sentence notice addressed to the reader in the second person.
     */
    public static ProfileProto.TextDetails injuryNotice =       ProfileProto.TextDetails.newBuilder()
            .setEnglish("Unfortunately due to great injuries, you had to be taken back to the temple to heal yourself.")
            .setPortuguese("Infelizmente, devido a grandes ferimentos, você teve que ser levado de volta ao templo para se curar.")
            .setSpanish("Desafortunadamente, debido a las lesiones graves, tuvieron que llevarlo de regreso a la sien para sanar.")
            .setPolish("Niestety z powodu poważnych obrażeń musiałeś zostać zabrany z powrotem do świątyni, aby się wyleczyć.")
            .build();
    /**
     * Also a second-person sentence, ending in a period in each language.
     */
    public static ProfileProto.TextDetails idleKickNotice =     ProfileProto.TextDetails.newBuilder()
            .setEnglish("You were idle for too long and got kicked out.")
            .setPortuguese("Você ficou ocioso por muito tempo e foi expulso.")
            .setSpanish("Estabas inactivo durante demasiado tiempo y te echaron.")
            .setPolish("Byłeś bezczynny przez zbyt długi czas i zostałeś wyrzucony.")
            .build();
    /**
     * All lowercase in every language, unlike the capitalized titles and sentences above.
     */
    public static ProfileProto.TextDetails floorsLabel =        ProfileProto.TextDetails.newBuilder()
            .setEnglish("floors")
            .setPortuguese("andares")
            .setSpanish("pisos")
            .setPolish("podłogi")
            .build();
}
