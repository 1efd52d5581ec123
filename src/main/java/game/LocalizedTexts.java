package game;

import database2.ProfileProto;

public class LocalizedTexts {
    public static ProfileProto.TextDetails selfSuffix =         ProfileProto.TextDetails.newBuilder()
            .D0(" (you)")
            .H0(" (você)")
            .E0(" (usted)")
            .G0(" (wy)")
            .build();
    public static ProfileProto.TextDetails blockedTitle =       ProfileProto.TextDetails.newBuilder()
            .D0("Blocked!")
            .H0("Bloqueou!")
            .E0("Bloqueó!")
            .G0("Zablokowałeś!")
            .build();
    public static ProfileProto.TextDetails questTitle =         ProfileProto.TextDetails.newBuilder()
            .D0("Quest!")
            .H0("Missão!")
            .E0("Misión!")
            .G0("Zadanie!")
            .build();
    public static ProfileProto.TextDetails questCompletedTitle = ProfileProto.TextDetails.newBuilder()
            .D0("Quest completed!")
            .H0("Missão concluída!")
            .E0("Misión completada!")
            .G0("Zadanie zakończone!")
            .build();
    public static ProfileProto.TextDetails taskTitle =         ProfileProto.TextDetails.newBuilder()
            .D0("Task!")
            .H0("Serviço!")
            .E0("Tarea!")
            .G0("Zadanie!")
            .build();
    public static ProfileProto.TextDetails taskCompletedTitle = ProfileProto.TextDetails.newBuilder()
            .D0("Task completed!")
            .H0("Serviço concluído!")
            .E0("Tarea completada!")
            .G0("Zadanie zakończone!")
            .build();
    public static ProfileProto.TextDetails tradedLabel =        ProfileProto.TextDetails.newBuilder()
            .D0("Traded")
            .H0("Comprado")
            .E0("Comprado")
            .G0("Zakupione")
            .build();
    public static ProfileProto.TextDetails swapHint =           ProfileProto.TextDetails.newBuilder()
            .D0("Use the swap spell to swap players.")
            .H0("Use a magia de troca para trocar de jogador.")
            .E0("Usa el hechizo de intercambio para intercambiar jugadores.")
            .G0("Użyj zaklęcia zamiany, aby zamienić graczy.")
            .build();
    public static ProfileProto.TextDetails injuryNotice =       ProfileProto.TextDetails.newBuilder()
            .D0("Unfortunately due to great injuries, you had to be taken back to the temple to heal yourself.")
            .H0("Infelizmente, devido a grandes ferimentos, você teve que ser levado de volta ao templo para se curar.")
            .E0("Desafortunadamente, debido a las lesiones graves, tuvieron que llevarlo de regreso a la sien para sanar.")
            .G0("Niestety z powodu poważnych obrażeń musiałeś zostać zabrany z powrotem do świątyni, aby się wyleczyć.")
            .build();
    public static ProfileProto.TextDetails idleKickNotice =     ProfileProto.TextDetails.newBuilder()
            .D0("You were idle for too long and got kicked out.")
            .H0("Você ficou ocioso por muito tempo e foi expulso.")
            .E0("Estabas inactivo durante demasiado tiempo y te echaron.")
            .G0("Byłeś bezczynny przez zbyt długi czas i zostałeś wyrzucony.")
            .build();
    public static ProfileProto.TextDetails floorsLabel =        ProfileProto.TextDetails.newBuilder()
            .D0("floors")
            .H0("andares")
            .E0("pisos")
            .G0("podłogi")
            .build();
}
