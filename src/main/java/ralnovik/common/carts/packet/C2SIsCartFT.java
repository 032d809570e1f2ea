/*
 * A one-boolean message. The client builds it and calls sendToServer on the channel that
 * RALNOVIK's pre-init opened, and the Handler stores the flag in LOTRRPServerData under the
 * sending player's name, replacing any earlier value for that name.
 */
package ralnovik.common.carts.packet;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import ralnovik.common.RALNOVIK;
import ralnovik.server.LOTRRPServerData;

/**
 * Client to server: whether the player's fast travel is a cart's. The map screen sends it when
 * the player fast-travels to a waypoint.
 */
public class C2SIsCartFT implements IMessage
{
    private boolean isCartFT;

    /**
     * Needed because the channel creates an empty message reflectively and then lets fromBytes
     * fill it.
     */
    public C2SIsCartFT() {
    }

    public C2SIsCartFT(boolean isCartFT) {
        this.isCartFT = isCartFT;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        isCartFT = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(isCartFT);
    }

    public void sendToServer() {
        RALNOVIK.network.sendToServer(this);
    }

    public static class Handler implements IMessageHandler<C2SIsCartFT, IMessage>
    {
        @Override
        public IMessage onMessage(C2SIsCartFT message, MessageContext ctx) {
            LOTRRPServerData.of().isCartFT.put(ctx.getServerHandler().field_147369_b.func_70005_c_(), message.isCartFT);
            return null;
        }
    }
}
