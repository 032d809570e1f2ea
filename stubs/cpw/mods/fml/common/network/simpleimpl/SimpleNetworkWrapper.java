// Stand-in for FML's network channel, with client and server in one process: a message sent to the
// server is written into a ByteBuf and a fresh copy, read back from those bytes, goes to the
// registered server handler with the client's player as its sender.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, IMessageHandler<IMessage, ?>> serverHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, ?>>();

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        if (side == Side.SERVER) {
            serverHandlers.put(type, (IMessageHandler<IMessage, ?>) newInstance(handler));
        }
    }

    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage received = newInstance(message.getClass());
        received.fromBytes(buf);
        EntityPlayerMP sender = new EntityPlayerMP(Minecraft.func_71410_x().field_71439_g.func_70005_c_());
        serverHandlers.get(message.getClass()).onMessage(received, new MessageContext(new NetHandlerPlayServer(sender)));
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
