package serpro.gcme.gui.dialog;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Cursor;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import serpro.ppgd.infraestrutura.util.BotoesDialog;
import serpro.ppgd.infraestrutura.util.PPGDFormPanel;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Painel com nomes dos desenvolvedores da aplicação. Esta é a tela de <strong>Ajuda -> Sobre</strong>
 */
public class PainelSobre extends PPGDFormPanel {
    /** {@link BotoesDialog} com Ok */
    private BotoesDialog botoes;
    /** painel com o título e o logo */
    private PPGDFormPanel cabecalhoPanel = new PPGDFormPanel();
    /** painel com o texto sobre o programa */
    private PPGDFormPanel conteudoPanel = new PPGDFormPanel();
    /** painel com o botão Ok */
    private PPGDFormPanel botoesPanel = new PPGDFormPanel();
    /** rótulo com o texto exibido */
    JLabel sobreLabel = new JLabel();
    /** rolagem do texto exibido */
    final JScrollPane scrollPane;
    /** versão do programa */
    private StringBuffer versao = new StringBuffer(FabricaUtilitarios.getProperties().getProperty("versao", "000"));

    /** inicializa os componentes visuais */
    public PainelSobre() {
        // The main grid has five columns: a 2dlu margin, the header at preferred width, a 5dlu
        // gap, the content at 224dlu or more and growing, and a 2dlu margin. It has four rows: a
        // 2dlu margin, the header-and-content row, the button row, and a 2dlu margin.
        super();

        // cria o formLayout dos objetos principais
        setLayout(new FormLayout("2dlu, fill:p, 5dlu," + // colunas 1-3
                "fill:224dlu:grow, 2dlu", // colunas 4-5
                "2dlu, " + // linha 1
                "p, " + // linha 2
                "p, " + // linha 3
                "2dlu")); // linha 4

        // cria o formLayout para painel do logo
        FormLayout layoutCabecalho = new FormLayout("fill:p", "p, p, p:grow, p");

        // Puts the version property in dotted form by inserting a dot after the first character.
        // The default 000 becomes 0.00, and a value of 123 would become 1.23. The value must be at
        // least one character long, or insert throws StringIndexOutOfBoundsException.
        versao.insert(1, '.');

        String sobre = "<HTML><STRONG><CENTER><P><FONT COLOR=BLUE>MINISTÉRIO DA FAZENDA<BR><BR>"
                + "SECRETARIA DA RECEITA FEDERAL DO BRASIL</P><BR><BR><P>"
                + "Programa Ganho de Capital em Moeda Estrangeira " + ConstantesGlobais.EXERCICIO + ".</p><br>"
                + "<hr align=center width='80%'>" + "<p>Este produto foi desenvolvido pelo Serpro sob a " + "<br>supervisão da Coordenação-Geral de Arrecadação e "
                + "<br>Cobrança - Codac</P>" + "<br><br>" + "</CENTER>" + "<P ALIGN=RIGHT>Versão " + versao + " "
                + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                + " &copy;Copyright RFB/" + ConstantesGlobais.EXERCICIO + "<br></font>"
                + "<font color=blue>www.receita.fazenda.gov.br</p></FONT></STRONG></HTML>";

        // The credits text is never set on a component in this constructor; it only goes to the
        // image's mouse listener. The img src is the string that localizaArquivoEmClasspath
        // returns for the icon path, so the picture appears only if the HTML renderer can load
        // that location.
        String cred = "<HTML><P><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR></p><STRONG><CENTER><P><FONT COLOR=BLUE>"
                + "PROGRAMA Ganho de Capital em Moeda Estrangeira " + ConstantesGlobais.EXERCICIO + "</P></CENTER>" + "<BR><BR>"
                + "<table border=0 CELLSPACING=0 CELLPADDING=0>"

                + "<tr><td><P><STRONG><font color=blue>Secretário da Receita Federal do Brasil</font><br>" + "Abel Amaral</STRONG></p></td></tr></table>"
                + "<br><p><STRONG><font color=blue>Subsecretário de Arrecadação e Atendimento da<br>Receita Federal do Brasil</font><br>"
                + "Bento Bueno<br>" + "</STRONG></p>" + "<br><p><STRONG><font color=blue>Coordenador Geral de Arrecadação e Cobrança</font><br>"
                + "Celso Campos<br></STRONG></p>" + "<br>" + "<P><STRONG><font color=blue>Divisão de Cobrança da Pessoa Física, do Imóvel Rural<br>e de Obras de Construção Civil</font><br>"
                + "Davi Duarte</STRONG></p>" + "<br>" + "<br><STRONG><font color=blue>Supervisor Nacional do Programa Imposto sobre a Renda </font><br>"
                + "Edson Esteves</STRONG><br><br>"

                + "<p><STRONG><font size='150%' color=red>Comando Técnico dos Programas do IRPF " + ConstantesGlobais.EXERCICIO + "</font><br><br>"
                + "<font color=blue>Supervisora de Definição e Desenvolvimento</font><br>"
                + "Alice Farias - SARTI/5ª RF<br><br>"
                + "<STRONG><font color=blue>Equipe de Elaboração do Ajuda - Cosit/Dirpf</font><br>" + "Beatriz Garcia<br>"
                + "Fabio Horta<br>" + "Clara Jardim<br>" + "Gilberto Lacerda<br>"
                + "Hugo Macedo<br>" + "Denise Neves<br><br>"

                + "<STRONG><font color=blue>Coordenador de Negócios - SERPRO</font><br>" + "Ivo Ortiz<br>" + "Jonas Prado<br><br>"

                + "<table border=0 CELLSPACING=0 CELLPADDING=0><tr><td><P><STRONG><font color=blue>Equipe de Desenvolvimento</font><td><img src='"
                + UtilitariosArquivo.localizaArquivoEmClasspath("/icones/serpro_novo.gif") + "'></td></tr>" + "<tr><td><P><STRONG><font color=blue>Líder de Projeto</p></td><td></td></tr>"
                + "</table><table  border=0 CELLSPACING=0 CELLPADDING=0><tr><td><strong>Kleber Queiroz</td><td><strong>DE505/DESDR/SUPDE</td></tr>"
                + "<tr><td colspan=2><font color=blue><strong><strong>Desenvolvedores</font></td></tr><tr><td><strong>Lauro Rezende</td><td><strong>DE505/DESDR/SUPDE</td></tr>"
                + "<tr><td><strong>Mauro Sampaio</td><td><strong>DE509/DESDR/SUPDE</td></tr><tr><td><strong>Nelson Teixeira</td><td><strong>DE505/DESDR/SUPDE</td></tr>"
                + "<tr><td><strong>Otavio Uchoa </td><td><strong>DE505/DESDR/SUPDE</td></tr><tr><td><strong>Elisa Valente</td><td><strong>DE505/DESDR/SUPDE</td></tr>"
                + "<tr><td><strong>Pedro Azevedo</td><td><strong>DE5CT/DESDR/SUPDE</td></tr>" + "</table>" + "<br><P><STRONG><font color=blue>Testadores e Homologadores</font><br>"
                + "Gabriela Braga - SUARA/CODAC/DIPEF<br>" + "Renato Coelho - RF10/ESPEI/Porto Alegre<br>" + "Sergio Dantas - RF02/DRF Rio Branco<br>"
                + "Tiago Freitas - COTEC/SARTI 06<br>" + "Ulisses Goulart - RF07/DRF Vitória<br>" + "Heloisa Lima - UC/CODAC/COBRA/DIPEF<br>"
                + "Valter Moura - RF05/SRRF05/DITEC<br>" + "Wagner Nogueira - RF03/DRF Fortaleza<br>" + "Ingrid Pacheco - SUARA/COREC<br>"
                + "Julia Rocha - RF08/SRRF08/DITEC<br>" + "Caio Siqueira - RF04/SRRF04/DITEC<br>"
                + "Dario Tavares - RF03/SRRF03/DITEC<br>" + "Emilio Viana - RF04/SRRF04/DITEC<br>"
                + "Flavio Barreto - RF06/DRF Divinópolis<br>" + "Karina Castro - RF05/DRF Itabuna<br>"
                + "Gustavo Fontes - RF06/DRF Sete Lagoas<br>" + "Heitor Guerra - RF07/DRF RJ 01<br>" + "Larissa Medeiros - RF02/DRF Belém<br>"
                + "Marta Novaes - SRRF06/DIVIC<br>" + "Nadia Peixoto - RF08/SRRF08/DITEC<br>"
                + "Olga Reis - SUARA/CODAC/DIPEF<br>" + "Patricia Salles - RF10/SRRF10/DITEC<br>"
                + "Regina Torres - RF03/DRF Fortaleza<br>" + "Sofia Vasconcelos - RF03/SRRF03/DITEC<br>"
                + "Tereza Aguiar - RF07/SRR0F/DITEC<br>" + "Vanessa Brito - RF03/DRF São Luis<br>"
                + "Yara Cunha - Serti/COTEC<br>" + "Zilda Leal - RF06/DRF Sete Lagoas<br>" + "</p>" + "</STRONG></HTML>";

        /* PAINEL DO LOGO */
        cabecalhoPanel.setLayout(layoutCabecalho);

        // TÍTULO DO PPGD
        cabecalhoPanel.getBuilder().setRow(1);
        // The header panel has its own one-column layout whose third row grows. The title label,
        // which also shows the exercise year, goes into row 1.
        cabecalhoPanel.getBuilder().setColumn(1);
        cabecalhoPanel.getBuilder().append(new JLabel(
                "<html><strong><big><center><font color='black'>Moeda<br> Estrangeira<br> " + ConstantesGlobais.EXERCICIO + "</font></center></big></strong></html>"));

        // EXERCICIO
        cabecalhoPanel.getBuilder().setColumn(1);
        cabecalhoPanel.getBuilder().setRow(2);

        JLabel rfbLabel;

        // ESPAÇO
        cabecalhoPanel.getBuilder().setRow(4);

        // LOGO DA RFB
        cabecalhoPanel.getBuilder().setColumn(2);

        // ClassLoader.getResource takes paths relative to the classpath root with no leading
        // slash, unlike the Class.getResource calls that use /icones paths.
        rfbLabel = new JLabel(new ImageIcon(ClassLoader.getSystemClassLoader().getResource("icones/rfb48.gif")));

        // The listener receives this panel and both HTML texts, the credits first and the About
        // text second.
        rfbLabel.addMouseListener(new SobreToggleMouseListener(this, cred, sobre));
        // The crosshair cursor marks the image as the area that reacts to the mouse.
        rfbLabel.setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
        cabecalhoPanel.getBuilder().append(rfbLabel);

        // The inherited builder places the header in row 2, column 2. Top alignment keeps the
        // header from stretching to the height of the content beside it.
        builder.setRow(2);
        builder.setColumn(2);
        builder.setVAlignment(CellConstraints.TOP);
        builder.append(cabecalhoPanel);

        conteudoPanel.removeAll();
        // The content panel has one growing column. Its first row is fixed at 220dlu, so the
        // scroll pane keeps that height however long the text is.
        FormLayout layoutConteudo = new FormLayout("fill:p:grow", "220dlu, p");
        conteudoPanel.setLayout(layoutConteudo);

        conteudoPanel.getBuilder().setRow(1);
        conteudoPanel.getBuilder().setColumn(1);

        sobreLabel.setText(sobre);
        // The label has no border of its own inside the scroll pane.
        sobreLabel.setBorder(null);

        scrollPane = new JScrollPane(sobreLabel);
        // Horizontal scrolling is turned off, so only vertical scrolling moves through the text.
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        conteudoPanel.getBuilder().append(scrollPane);

        // The content goes in row 2, column 4, the growing column beside the header.
        builder.setRow(2);
        builder.setColumn(4);
        builder.append(conteudoPanel);

        // instancia os botoes
        botoes = new BotoesDialog(new String[] { "Ok" });
        // seta o evento de mouse para os componentes
        botoes.setMouseEvents(this, new String[] { "btOk" });

        // BOTOES
        builder.setRow(3);
        // The buttons go in row 3 of column 4, so they sit under the content and not under the
        // header.
        builder.setColumn(4);
        // The preferred-width column between two growing 50dlu columns keeps the Ok button
        // centered. Row 1 is a 5dlu gap above it.
        FormLayout layoutBotoes = new FormLayout("50dlu:grow, p, 50dlu:grow", "5dlu, p");
        botoesPanel.setLayout(layoutBotoes);
        botoesPanel.getBuilder().setRow(2);
        botoesPanel.getBuilder().setColumn(2);

        // botoes goes into the middle cell of the button panel, and the button panel then goes
        // into the main grid.
        botoesPanel.getBuilder().append(botoes);
        builder.append(botoesPanel);
    }

}
